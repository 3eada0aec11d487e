#!/usr/bin/env bash
# Extract AARs, link app + library resources with Debian's aapt (v1), write R.java for the app and
# for every library package that has resources, and a resources APK for Robolectric's binary
# resource mode.
# usage: aapt-link.sh <AndroidManifest.xml> <app res dir> <target dir> <framework-res.apk> [packages with a checked-in R, :-joined]
# needs: aapt + android-framework-res (apt), python3, unzip
set -euo pipefail
MANIFEST=$1; APPRES=$2; T=$3; FRAMEWORK=$4; OWNR=${5:-}
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK (apt-get install aapt android-framework-res)" >&2; exit 1; }
command -v aapt >/dev/null || { echo "missing aapt (apt-get install aapt android-framework-res)" >&2; exit 1; }

extract() {  # $1 = main|test ; test = AARs that only the test scope has
  local src=$T/aar-files/$1 dst=$T/aar/$1
  mkdir -p "$dst"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    [ "$1" = test ] && [ -e "$T/aar-files/main/$name.aar" ] && continue
    [ -d "$dst/$name" ] && [ "$dst/$name" -nt "$aar" ] && continue
    rm -rf "$dst/$name"; mkdir -p "$dst/$name"
    unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "$dst/$name" 2>/dev/null || true
  done
}
extract main
extract test

LIBRES=(); PKGS=()
for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    LIBRES+=("${d%/}/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vxF -e '' $(printf -- '-e %s ' ${OWNR//:/ }) | paste -sd: -)

OUT=$T/android; GEN=$T/generated-sources/r; NEW=$T/generated-sources/r-new
rm -rf "$NEW"; mkdir -p "$OUT/assets" "$GEN" "$NEW"
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
# the libraries' assets go into the resources APK as into an app's APK (materiallettericon's font, ...)
for a in "$T"/aar/main/*/assets/; do [ -d "$a" ] && cp -r "$a". "$OUT/assets/"; done
# and the app's own (src/main/assets beside the manifest: ShiftedTextView's font)
[ -d "$(dirname "$MANIFEST")/assets" ] && cp -r "$(dirname "$MANIFEST")/assets/." "$OUT/assets/"
# aapt v1: the first -S wins, so the app's res comes first. Library res is rewritten first
# (tools/aapt1_compat.py) because current AARs use aapt2-only syntax and API>29 resources.
mapfile -t FIXED < <(python3 "$(dirname "$0")/aapt1_compat.py" "$FRAMEWORK" "$T/aapt1-res" "${LIBRES[@]}")
ARGS=(-S "$APPRES"); for r in "${FIXED[@]}"; do ARGS+=(-S "$r"); done
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" "${ARGS[@]}" \
  --extra-packages "$EXTRA" -A "$OUT/assets" -J "$NEW" -F "$OUT/resources.ap_"
# restore R.styleable field names of API>29 android: attrs (see aapt1_compat.py)
find "$NEW" -name R.java -exec sed -i 's/_aapt1compat_android_/_android_/g' {} +
# keep an R.java whose content is unchanged (and its timestamp), so that its compiled class is reused
(cd "$NEW" && find . -name R.java) | while read -r f; do
  cmp -s "$NEW/$f" "$GEN/$f" || { mkdir -p "$(dirname "$GEN/$f")"; cp "$NEW/$f" "$GEN/$f"; }
done
rm -rf "$NEW"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files from app res + ${#LIBRES[@]} library res dirs"
