#!/bin/bash
# Android resource step of the Maven build (generate-sources), run by exec-maven-plugin:
# unpacks the AARs that maven-dependency-plugin listed, runs Debian's aapt over the app's and the
# AARs' resources (R classes and target/resources.ap_), and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=()
packages=()

# $1: file with the ':'-separated AAR paths; $2: where their classes go.
unpack() {
    local list aar dir jar
    list=$(cat "$1" 2>/dev/null || true)
    IFS=: read -ra aars <<< "$list"
    for aar in "${aars[@]}"; do
        [ -n "$aar" ] || continue
        dir=$target/aar/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
        done
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            # aapt v1 reads aapt2's <id name="x"/> only as an <item>.
            find "$dir/res" -path '*/values*' -name '*.xml' \
                -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
}

unpack "$target/aars-app.txt" "$target/classes"
unpack "$target/aars-test.txt" "$target/test-classes"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework" -J "$target/generated-sources/r" \
    ${extra:+--extra-packages "$extra"} \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=app.melverex
EOF
