#!/usr/bin/env bash
# Makes R for the app and its libraries, the resource package Robolectric loads, and BuildConfig;
# puts each AAR's classes.jar on the class path by unpacking it into target/classes.
set -euo pipefail
target=$(realpath -m "${1:-target}")
root=$(pwd)
aars=$target/aars
gen=$target/generated-sources/r
mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

for aar in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
done

res_args=()
packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  if [ "$name" != monitor ] && [ -f "$dir/classes.jar" ] && [ ! -f "$target/classes/.aar-$name" ]; then
    unzip -qqo "$dir/classes.jar" -x 'module-info.class' 'META-INF/versions/*' -d "$target/classes" 2>/dev/null
    touch "$target/classes/.aar-$name"
  fi
  if [ -d "$dir/res" ]; then
    # aapt v1 does not read <id name="x"/> in values files.
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_"

mkdir -p "$gen/com/galletia/rookie"
cat > "$gen/com/galletia/rookie/BuildConfig.java" <<JAVA
package com.galletia.rookie;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.galletia.rookie";
  public static final String BUILD_TYPE = "debug";
  public static final boolean DEBUG = true;
}
JAVA

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.galletia.rookie
PROPS
