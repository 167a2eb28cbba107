# Keeps, from an aapt-generated R.java, only the fields listed in AAR R.txt files (the symbols AGP puts
# into a library's R class); the values come from the aapt R.java, so they match the resources apk.
# R.txt symbols that the merged resources do not have are written to missing_file.
# usage: awk -v pkg=PACKAGE -v missing_file=FILE -f filter-r.awk R.txt... app/R.java > PACKAGE/R.java
FILENAME ~ /R\.txt$/ { if (NF >= 3) keep[$2 " " $3] = 1; next }
incomment { if ($0 ~ /\*\//) incomment = 0; next }
/^[ \t]*\/\*/ { if ($0 !~ /\*\//) incomment = 1; next }
/^package / { print "package " pkg ";"; next }
/^        @/ { pending = pending $0 "\n"; next }
/^    public static final class / { cls = $5; print; next }
/^        public static final int\[\] / {
  inarr = 1; keeparr = ((cls " " $5) in keep)
  if (keeparr) { printf "%s%s\n", pending, $0; seen[cls " " $5] = 1 }
  pending = ""
  if ($0 ~ /};/) inarr = 0
  next
}
inarr { if (keeparr) print; if ($0 ~ /};/) inarr = 0; next }
/^        public static final int / {
  split($5, a, "=")
  if ((cls " " a[1]) in keep) { printf "%s%s\n", pending, $0; seen[cls " " a[1]] = 1 }
  pending = ""
  next
}
{ print }
END { for (k in keep) if (!(k in seen)) print k > missing_file }
