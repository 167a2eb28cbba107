#!/usr/bin/env bash
# Unpacks the project's AARs and runs Debian's aapt (1) over app + AAR resources:
#   - R.java for the app package and (via --extra-packages) for every AAR's package,
#     then trims each AAR's R.java to the symbols in that AAR's R.txt (tools/filter-r.awk)
#   - the binary resources apk Robolectric loads (android_resource_apk)
# Needs: aapt, /usr/share/android-framework-res/framework-res.apk, unzip, awk, sed, grep.
# Called by exec-maven-plugin in generate-sources:
#   aapt-package.sh <basedir> <build-dir>
# Inputs written by maven-dependency-plugin:build-classpath (phase initialize):
#   <build-dir>/aar-order.txt       main AARs (compile+runtime scope), ':'-separated absolute paths
#   <build-dir>/test-aar-order.txt  test-only AARs
set -euo pipefail

BASEDIR=$1
OUT=$2
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "aapt-package.sh: needs '$AAPT' and $FRAMEWORK_RES (apt-get install aapt android-framework-res)" >&2
  exit 1
fi

# unpack_list <order-file> <dest-root>: unpack each AAR to <dest-root>/NNN-<file name>/ (NNN = resolution order)
unpack_list() {
  local list=$1 dest=$2 i=0 aar dir
  rm -rf "$dest"
  mkdir -p "$dest"
  [ -s "$list" ] || return 0
  IFS=":" read -r -a _aars < "$list" || true  # file has no trailing newline
  for aar in "${_aars[@]}"; do
    [ -n "$aar" ] || continue
    i=$((i + 1))
    dir=$(printf '%s/%03d-%s' "$dest" "$i" "$(basename "$aar" .aar)")
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  done
}

unpack_list "$OUT/aar-order.txt" "$OUT/aars"
unpack_list "$OUT/test-aar-order.txt" "$OUT/test-aars"

# aapt 1 rejects a format= on a framework attr referenced in a declare-styleable
# (constraintlayout 2.x: <attr format="float" name="android:alpha"/> -> 'Attribute "android:alpha" has
# already been defined'). aapt2 ignores that format; drop it so aapt 1 sees a plain reference.
for f in $(grep -rlE '<attr (format="[^"]*" name="android:|name="android:[^"]*" format=)' "$OUT/aars" --include='*.xml' || true); do
  echo "aapt-package.sh: dropping format= on android: attrs in ${f#$OUT/}"
  sed -E -i 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' "$f"
done
# aapt2 short form <id name="x"/> (savedstate 1.1.0, lifecycle 2.3+, ...) -> aapt 1 form <item type="id" name="x"/>
for f in $(grep -rlE '<id name=' "$OUT/aars" --include='*.xml' || true); do
  echo "aapt-package.sh: rewriting <id name=...> as <item type=\"id\" ...> in ${f#$OUT/}"
  sed -E -i 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' "$f"
done

# aapt 1 resolves @id/x in document order, so a forward reference to an @+id/x declared later in the
# same layout fails (material 1.3.0+: material_clock_period_toggle.xml). Declare every @+id of an AAR
# up front in a values file; ids are global, so this changes nothing else.
for res in "$OUT"/aars/*/res; do
  [ -d "$res" ] || continue
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$res" --include='*.xml' | sed 's|@+id/||' | sort -u || true)
  [ -n "$ids" ] || continue
  mkdir -p "$res/values"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    for id in $ids; do echo "  <item type=\"id\" name=\"$id\"/>"; done
    echo '</resources>'
  } > "$res/values/aapt1-declared-ids.xml"
done

GEN=$OUT/generated-sources/r
rm -rf "$GEN"
mkdir -p "$GEN"

res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
for dir in "$OUT"/aars/*/; do
  [ -d "$dir" ] || continue
  manifest=$dir/AndroidManifest.xml
  if [ ! -f "$manifest" ]; then
    echo "aapt-package.sh: no AndroidManifest.xml in $dir" >&2
    exit 1
  fi
  pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -n1 | sed 's/package="\(.*\)"/\1/')
  pkgs+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "${dir%/}/res")
  fi
done

extra=$(IFS=':'; echo "${pkgs[*]}")

cmd=("$AAPT" package -f -m
  --auto-add-overlay
  -M "$BASEDIR/src/main/AndroidManifest.xml"
  "${res_args[@]}"
  -I "$FRAMEWORK_RES"
  -J "$GEN"
  -F "$OUT/resources.ap_")
if [ -n "$extra" ]; then
  cmd+=(--extra-packages "$extra")
fi
if [ -d "$BASEDIR/src/main/assets" ]; then
  cmd+=(-A "$BASEDIR/src/main/assets")
fi

printf '%q ' "${cmd[@]}" > "$OUT/aapt-command.txt"
echo >> "$OUT/aapt-command.txt"
echo "aapt-package.sh: ${#pkgs[@]} AARs, $(( ${#res_args[@]} / 2 - 1 )) AAR res dirs"
"${cmd[@]}"

# --extra-packages gives every AAR package a copy of the whole R (tens of thousands of fields each,
# most of javac's time). Where the AAR ships R.txt (its own + its dependencies' symbols), keep only
# those fields, as AGP does; AARs without R.txt keep the full copy.
APP_R=$GEN/$(grep -o 'package="[^"]*"' "$BASEDIR/src/main/AndroidManifest.xml" | head -n1 | sed 's/package="\(.*\)"/\1/' | tr . /)/R.java
declare -A rtxts=() full=()
rm -rf "$OUT/r-missing"
mkdir -p "$OUT/r-missing"
for dir in "$OUT"/aars/*/; do
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n1 | sed 's/package="\(.*\)"/\1/')
  if [ -f "$dir/R.txt" ]; then rtxts[$pkg]+="${dir}R.txt"$'\n'; else full[$pkg]=1; fi
done
for pkg in "${!rtxts[@]}"; do
  [ -z "${full[$pkg]:-}" ] || continue
  mapfile -t files < <(printf '%s' "${rtxts[$pkg]}")
  missing=$OUT/r-missing/$pkg.txt
  : > "$missing"
  awk -v pkg="$pkg" -v missing_file="$missing" -f "$BASEDIR/tools/filter-r.awk" "${files[@]}" "$APP_R" \
    > "$GEN/${pkg//.//}/R.java.tmp"
  mv "$GEN/${pkg//.//}/R.java.tmp" "$GEN/${pkg//.//}/R.java"
  if [ -s "$missing" ]; then
    echo "aapt-package.sh: WARNING $pkg: $(wc -l < "$missing") R.txt symbol(s) not in the merged resources: $(sort "$missing" | head -n5 | tr '\n' ',')"
  fi
done
