/*
 * Holds the sixteen styles used to render Markdown elements, from six heading levels through code,
 * quotes and lists to tables, as an immutable value. equals and hashCode cover all sixteen fields
 * in the same order, so two instances built from equal styles compare equal and hash alike.
 * toString lists every field under the label DefaultMarkdownTypography.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MarkdownTypography {
    public final TextStyle heading1;
    public final TextStyle heading2;
    public final TextStyle heading3;
    public final TextStyle heading4;
    public final TextStyle heading5;
    public final TextStyle heading6;
    public final TextStyle text;
    public final TextStyle code;
    public final TextStyle inlineCode;
    public final TextStyle quote;
    public final TextStyle paragraph;
    public final TextStyle ordered;
    public final TextStyle bullet;
    public final TextStyle list;
    public final LinkStyle textLink;
    public final TextStyle table;

    public MarkdownTypography(TextStyle heading1, TextStyle heading2, TextStyle heading3, TextStyle heading4, TextStyle heading5, TextStyle heading6, TextStyle text, TextStyle code, TextStyle inlineCode, TextStyle quote, TextStyle paragraph, TextStyle ordered, TextStyle bullet, TextStyle list, LinkStyle textLink, TextStyle table) {
        // Twelve arguments are null-checked through getClass; code, inlineCode, quote and textLink
        // are stored without a check.
        heading1.getClass();
        heading2.getClass();
        heading3.getClass();
        heading4.getClass();
        heading5.getClass();
        heading6.getClass();
        text.getClass();
        paragraph.getClass();
        ordered.getClass();
        bullet.getClass();
        list.getClass();
        table.getClass();
        this.heading1 = heading1;
        this.heading2 = heading2;
        this.heading3 = heading3;
        this.heading4 = heading4;
        this.heading5 = heading5;
        this.heading6 = heading6;
        this.text = text;
        this.code = code;
        this.inlineCode = inlineCode;
        this.quote = quote;
        this.paragraph = paragraph;
        this.ordered = ordered;
        this.bullet = bullet;
        this.list = list;
        this.textLink = textLink;
        this.table = table;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarkdownTypography)) return false;
        MarkdownTypography that = (MarkdownTypography) other;
        // Headings are compared with Intrinsics.areEqual, every other field with equals called on
        // this instance's value, so those fields of this object are expected to be non-null.
        return Intrinsics.areEqual(this.heading1, that.heading1)
                && Intrinsics.areEqual(this.heading2, that.heading2)
                && Intrinsics.areEqual(this.heading3, that.heading3)
                && Intrinsics.areEqual(this.heading4, that.heading4)
                && Intrinsics.areEqual(this.heading5, that.heading5)
                && Intrinsics.areEqual(this.heading6, that.heading6)
                && this.text.equals(that.text)
                && this.code.equals(that.code)
                && this.inlineCode.equals(that.inlineCode)
                && this.quote.equals(that.quote)
                && this.paragraph.equals(that.paragraph)
                && this.ordered.equals(that.ordered)
                && this.bullet.equals(that.bullet)
                && this.list.equals(that.list)
                && this.textLink.equals(that.textLink)
                && this.table.equals(that.table);
    }

    @Override
    public int hashCode() {
        // Checks.hash is given each next field, the running result and 31, starting from heading1;
        // textLink is added and table folded in last, in the same order equals uses.
        int result = this.heading1.hashCode() * 31;
        result = Checks.hash(this.heading2, result, 31);
        result = Checks.hash(this.heading3, result, 31);
        result = Checks.hash(this.heading4, result, 31);
        result = Checks.hash(this.heading5, result, 31);
        result = Checks.hash(this.heading6, result, 31);
        result = Checks.hash(this.text, result, 31);
        result = Checks.hash(this.code, result, 31);
        result = Checks.hash(this.inlineCode, result, 31);
        result = Checks.hash(this.quote, result, 31);
        result = Checks.hash(this.paragraph, result, 31);
        result = Checks.hash(this.ordered, result, 31);
        result = Checks.hash(this.bullet, result, 31);
        result = Checks.hash(this.list, result, 31);
        return (this.textLink.hashCode() + result) * 31 + this.table.hashCode();
    }

    @Override
    public String toString() {
        // Headings are labelled h1 to h6; every other label is the field's own name.
        return "DefaultMarkdownTypography(h1="
                + this.heading1
                + ", h2="
                + this.heading2
                + ", h3="
                + this.heading3
                + ", h4="
                + this.heading4
                + ", h5="
                + this.heading5
                + ", h6="
                + this.heading6
                + ", text="
                + this.text
                + ", code="
                + this.code
                + ", inlineCode="
                + this.inlineCode
                + ", quote="
                + this.quote
                + ", paragraph="
                + this.paragraph
                + ", ordered="
                + this.ordered
                + ", bullet="
                + this.bullet
                + ", list="
                + this.list
                + ", textLink="
                + this.textLink
                + ", table="
                + this.table
                + ")";
    }
}
