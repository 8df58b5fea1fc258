#!/bin/sh
# Puts the AARs' classes beside the app's, then makes R and the resource apk that Robolectric reads with aapt.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
cd target
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res" P="$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)"
done
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $S -A ../src/main/assets --extra-packages ${P#:} -J . -F app.ap_
javac -nowarn -d classes $(find com androidx -name R.java)
