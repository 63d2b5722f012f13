#!/bin/bash
# Puts the classes of the AARs that Maven copied to target/aar on the class path (target/classes)
# and makes R (target/gen) and the resource apk that Robolectric loads (target/resources.ap_) with aapt.
set -e
cd target
res=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
    [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
done
mkdir -p gen
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat:android.support.compat \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_
