#!/usr/bin/env bash
# Unpacks the AARs' classes into target/classes and makes R and the resource package with aapt.
set -euo pipefail
out=target
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/aars"
for aar in "$out"/aar-files/*.aar; do
    dir="$out/aars/$(basename "$aar" .aar)"
    [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"; }
done
res=() pkgs=()
for dir in $(find "$out/aars" -name AndroidManifest.xml -printf '%h\n' | sort); do
    [ -f "$dir/classes.jar" ] && (cd "$out/classes" && unzip -qo "$OLDPWD/$dir/classes.jar")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
    -F "$out/resources.ap_" --extra-packages "$extra"
