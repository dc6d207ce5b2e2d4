#!/usr/bin/env bash
# Links the app's resources with the unpacked AARs' resources (Debian's aapt v1):
# writes R.java for the app and each library package, and the resources apk Robolectric loads.
set -euo pipefail
root=$1; target=$2; aars=$root/android-deps/target/aar
args=(); pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
res=(-S "$root/src/main/res")
[ -d "$root/stubs/res" ] && res+=(-S "$root/stubs/res")
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" "${args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.velvelix.app
PROPS
