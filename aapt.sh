#!/usr/bin/env bash
# Run by pom.xml before compiling. Maven puts no AAR on a class path and they carry no R classes:
# unpack the AARs that it copied to target/aar, put their classes on the class path, make R for the
# app and every AAR with Debian's aapt, and tell Robolectric where the app's resources are.
set -e
t=$PWD/target
mkdir -p $t/classes/com/android/tools $t/generated-sources/r $t/aar-unpacked
res=() packages=()
for aar in $t/aar/*.aar; do
  d=$t/aar-unpacked/$(basename $aar .aar)
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] && res+=(-S $d/res)
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages $(IFS=:; echo "${packages[*]}") -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
printf '%s\n' android_merged_manifest=$PWD/src/main/AndroidManifest.xml android_resource_apk=$t/resources.ap_ \
  android_custom_package=io.github.zalsavik.mathsfight >$t/classes/com/android/tools/test_config.properties
