/*
 * The about page's web links, opened through the host's UriOpener: kind 0 the companion code
 * repository, kind 1 the download page and guide.
 */
package unnamed;

public final class SourceLink implements ch1 {
    public final AppInfo links;
    public final UriOpener opener;
    public final int kind;

    public SourceLink(AppInfo links, UriOpener opener, int kind) {
        this.links = links;
        this.opener = opener;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        opener.openUri(kind == 0 ? links.repositoryUrl : links.downloadUrl);
        return kotlin.Unit.INSTANCE;
    }
}
