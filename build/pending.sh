#!/usr/bin/env bash
# The pending list, build/pending.txt, names the source files (relative to src/main/java) that don't compile
# yet; the build leaves them out and compiles all the rest.
#   build/pending.sh          tries every listed file again: compiles from the full tree, drops each file that
#                             fails (and what then fails for want of it) until the rest compiles, and writes back
#                             the listed files that still fail. The list only shrinks: a file that fails and is
#                             not listed is reported, and the list is left as it was.
#   build/pending.sh --init   starts the list: every file that fails, found the same way.
#   build/pending.sh --add    keeps the list and adds what fails until the rest compiles.
set -uo pipefail
cd "$(dirname "$0")/.."
list=build/pending.txt
old=$(mktemp); cp "$list" "$old" 2>/dev/null || : > "$old"
[ "${1:-}" = "--add" ] || : > "$list"
round=0
while true; do
  round=$((round + 1))
  log=target/pending-round-$round.log
  mkdir -p target
  rm -rf target/classes  # no class of a file left out may linger from an earlier round
  mvn -o -B compile > "$log" 2>&1
  rc=$?
  if [ $rc -ge 128 ]; then echo "round $round: the compiler was killed (memory?); again"; sleep 30; continue; fi
  failed=$(grep -E '^\[ERROR\]' "$log" | grep -oE '(file://)?[^ ]*/target/filtered-src/[^ :]+\.(kt|java)' \
    | sed -E 's#^(file://)?.*/target/filtered-src/##' | sort -u)
  if [ -z "$failed" ]; then
    [ $rc -eq 0 ] && break
    echo "round $round: the build failed with no source file to blame:"; grep -E 'ERROR|error:|Killed' "$log" | head -20
    echo "the list so far is in $list; the one before in $list.before"; cp "$old" "$list.before"; exit 1
  fi
  echo "round $round: $(echo "$failed" | wc -l) more files fail"
  { cat "$list"; echo "$failed"; } | sort -u > "$list.new" && mv "$list.new" "$list"
done
if [ -z "${1:-}" ]; then
  new=$(comm -23 "$list" <(sort -u "$old"))
  if [ -n "$new" ]; then
    echo "these files are not in the list and now fail:"; echo "$new"
    cp "$list" "$list.found"; cp "$old" "$list"; echo "(the list found is in $list.found)"; exit 1
  fi
  echo "dropped from the list: $(comm -13 "$list" <(sort -u "$old") | wc -l) files"
fi
echo "pending: $(wc -l < "$list") files"
