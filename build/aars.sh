#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that Maven resolved (their paths are in
# target/aars-main.txt and target/aars-test.txt) onto the class path, and compiles the app's and
# the AARs' resources with Debian's aapt into R classes and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aars" "$T/generated-sources/aapt"
main_aars=$(tr ':' '\n' < "$T/aars-main.txt")
res_args=() packages=(com.torvoria.io.voicesms2019.speechconvertor.textconverter androidx.databinding.library)
for aar in $(tr ':' '\n' < "$T/aars-test.txt"); do
  [[ -f $aar ]] || continue
  dir="$T/aars/$(basename "$aar" .aar)"
  out="$T/test-classes"
  grep -qxF "$aar" <<< "$main_aars" && out="$T/classes"
  if [[ ! -f $dir/.done ]]; then
    rm -rf "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [[ -f $jar ]] && unzip -qo "$jar" -d "$out"
    done
    # aapt 1 reads neither aapt2's <id name=".."/> nor a format on a redefined android: attribute
    [[ -d $dir/res ]] && find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    touch "$dir/.done"
  fi
  [[ $out == "$T/classes" ]] || continue
  [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [[ -n $pkg && $pkg != com.google.android.play.core.client ]] && packages+=("$pkg")
done
# aapt 1 resolves @id/x only if x is declared before the layout that names it: declare them all
mkdir -p "$T/aapt-ids/values"
{ echo '<resources>'
  cat "$T"/aars/*/res/layout*/*.xml 2>/dev/null | grep -o '@+id/[A-Za-z0-9_]*' | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$T/aapt-ids/values/ids.xml"
res_args+=(-S "$T/aapt-ids")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" $([[ -d src/main/assets ]] && echo -A src/main/assets) \
  -I "$FRAMEWORK" -J "$T/generated-sources/aapt" --extra-packages "$extra" -F "$T/resources.ap_"
