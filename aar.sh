#!/bin/sh
# Unpacks the AARs that Maven copied into target/aar (their classes into target/classes, those of
# the test-only ones into target/test-classes), then builds R and the resources with Debian's aapt
# and tells Robolectric where they are.
set -e
t=target
res=
pkgs=
for aar in $t/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    case $aar in *androidx.test*) out=$t/test-classes ;; *) out=$t/classes ;; esac
    mkdir -p $out
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d $out
    if [ -n "$(ls "$dir/res" 2>/dev/null)" ]; then
        res="$res -S $dir/res"
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$t/resources.ap_
END
