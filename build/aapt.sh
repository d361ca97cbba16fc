#!/usr/bin/env bash
# Builds R (for com.cyrezo and every library package with resources) and the resources package that
# Robolectric loads, with Debian's aapt, from src/main/res plus the res/ of every unpacked AAR.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aars"
fixed="$target/aar-res"
out="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$fixed" "$out"
if [ -f "$target/resources.ap_" ] && [ -f "$target/classes/com/android/tools/test_config.properties" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$aars" \
     -newer "$target/resources.ap_" -print -quit)" ]; then
  exit 0  # nothing changed since the last run
fi
res_args=(-S "$base/src/main/res")
packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    case "$name" in appcompat-v7-*|support-v4-*) continue ;; esac  # the androidx copies stand in for these
    res="$fixed/$name"
    if [ ! -d "$res" ] || [ "$dir/res" -nt "$res" ]; then
      rm -rf "$res" && cp -r "$dir/res" "$res" && python3 "$base/build/normalize_res.py" "$res" "$framework" "$target/framework-res.txt"
    fi
    res_args+=(-S "$res")
    [ -n "$pkg" ] && [ "$pkg" != com.cyrezo ] && packages+=("$pkg")
  elif [ -s "$dir/R.txt" ] && [ -n "$pkg" ]; then
    packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  -J "$out" --extra-packages "$extra" -F "$target/resources.ap_"
python3 "$base/build/restore_attrs.py" "$out" "$aars" "$2"
cfg="$target/classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.cyrezo
PROPS
