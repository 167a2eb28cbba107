/* Stand-in for the unserved VerticalTabLayout (q.rorbin.verticaltablayout). */
package q.rorbin.verticaltablayout.widget;

/** The parts of a tab. */
public interface ITabView {
    /** A tab's badge (none is given here). */
    final class TabBadge {
        private TabBadge() {
        }
    }

    /** A tab's icon (none is given here). */
    final class TabIcon {
        private TabIcon() {
        }
    }

    /** A tab's text, its size in sp and its selected and normal colours. */
    final class TabTitle {
        private final String content;
        private final int textSize;
        private final int colorSelected;
        private final int colorNormal;

        private TabTitle(Builder builder) {
            content = builder.content;
            textSize = builder.textSize;
            colorSelected = builder.colorSelected;
            colorNormal = builder.colorNormal;
        }

        public static class Builder {
            private String content = "";
            private int textSize = 16;
            private int colorSelected = 0xFFFF4081;
            private int colorNormal = 0xFF757575;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextSize(int textSize) {
                this.textSize = textSize;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
