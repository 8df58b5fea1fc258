#!/usr/bin/env bash
# Puts the AARs' classes beside the app's and makes R and the resource apk (target/app.ap_) with aapt.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
d=target/dependency res= pkgs=
for a in $d/*.aar; do
  n=${a%.aar}
  unzip -qo $a -d $n
  for j in $n/classes.jar $n/libs/*.jar; do [ -f $j ] && unzip -qo $j -d target/classes; done
  if [ -n "$(ls -A $n/res 2>/dev/null)" ]; then
    res="$res -S $n/res"
    pkgs="$pkgs:$(grep -o 'package="[^"]*' $n/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res $res -A src/main/assets --extra-packages ${pkgs#:} -J target/gen -F target/app.ap_
javac -nowarn -d target/classes $(find target/gen -name R.java)
