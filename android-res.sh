#!/bin/sh
# Run by the Maven build: puts the AARs' classes on the class path and links the app's, Capacitor's and
# the AARs' resources with Debian's aapt into target/resources.apk, which Robolectric loads.
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
res="-S src/main/res -S $cap/res"
packages=com.getcapacitor.android
mkdir -p target/aar target/classes target/test-classes/com/android/tools target/generated-sources/r
for jar in target/libs/*.jar; do unzip -qo "$jar" -d target/classes; done
for aar in target/test-libs/*.aar; do unzip -qop "$aar" classes.jar > target/test.jar; unzip -qo target/test.jar -d target/test-classes; done
for aar in target/libs/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ ! -f "$jar" ] || unzip -qo "$jar" -d target/classes; done
  [ -d "$dir/res" ] || continue
  # The API-29 framework of aapt lacks android:lStar and the -v30+ qualifiers; it also wants ids as items.
  rm -rf "$dir"/res/*-v3[0-9]*
  sed -i -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' \
    -e 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' "$dir"/res/values/values.xml
  res="$res -S $dir/res"
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  [ "$package" = androidx.viewpager ] || packages="$packages:$package"
done
aapt package -f --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk $res -A src/main/assets -A $cap/assets \
  -F target/resources.apk -m -J target/generated-sources/r --custom-package com.getcapacitor.android \
  --extra-packages "$packages"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.apk
android_custom_package=ir.cyrolin.app
PROPERTIES
