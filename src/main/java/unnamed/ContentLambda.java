/*
 * The item provider of a content list (Compose's LazyList item provider lambda): running it runs
 * the list's content function (content's value) against a new LazyListScope, giving the items
 * there are now and the item scope they are composed in, which reads the list's state. kind is
 * the copy's number for this lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContentLambda implements Function0<Object> {
    public final int kind;
    private final DerivedValue content;
    private final ContentState state;

    public ContentLambda(int kind, DerivedValue content, ContentState state) {
        this.kind = kind;
        this.content = content;
        this.state = state;
    }

    @Override
    public Object invoke() {
        LazyListScope scope = new LazyListScope();
        ComposableLambdas.call(content.getValue(), scope);
        return new Items(scope, new ListItemScope(state.list));
    }

    /** The items of one pass: the scope's entries and the scope each item is composed in. */
    public static final class Items {
        public final LazyListScope scope;
        public final ListItemScope itemScope;

        Items(LazyListScope scope, ListItemScope itemScope) {
            this.scope = scope;
            this.itemScope = itemScope;
        }
    }
}
