/*
 * Collects what a request builder needs: a URL segment tree, a method config, a scope of
 * header-like entries, a body value, shared state and a typed attribute map. Setters write single
 * pieces. bearerAuth and setHandler write into the scope and the attribute map. copyFrom
 * overwrites this holder with another holder's config, value, transition, URL, scope and
 * attributes.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class AttributeHolder implements ScopedBuilder {

    public final SegmentTree tree = new SegmentTree();
    public HttpMethodDefaults config = HttpMethodDefaults.b;
    public final ScopeMap scope = new ScopeMap(0);
    public Object value = EmptyValue.INSTANCE;
    public StateHandle sharedState = TimelineUtils.createEmpty();

    public final AttributeMap attributes = new AttributeMap();

    @Override
    public final ScopeMap getScope() {
        return this.scope;
    }

    public final void setTransition(TransitionSource transitionSource) {
        AttributeMap targetAttributes = this.attributes;
        // A null source removes the key rather than storing null, so getOrNull reads it back as
        // absent.
        if (transitionSource != null) {
            targetAttributes.put(TransitionKeys.SOURCE_KEY, transitionSource);
        } else {
            targetAttributes.asMap().remove(TransitionKeys.SOURCE_KEY);
        }
    }

    public final void setHandler(HandlerConfig handler) {
        ((Map) this.attributes.getOrCreate(HandlerKeys.HANDLER_MAP_KEY, new MapFactory(0))).put(HandlerType.DEFAULT, handler);
    }

    public final void setConfig(HttpMethodDefaults method) {
        this.config = method;
    }

    public final SegmentTree getUrl() {
        return this.tree;
    }

    public final void bearerAuth(String token) {
        // The value is "Bearer " followed by the token as given. A null token would produce the
        // text "Bearer null".
        this.scope.set("Authorization", "Bearer " + token);
    }

    public final void applyTimeout(TimeoutConfig timeout) {
        this.attributes.put(TimeoutConfig.KEY, timeout);
    }

    public final void copyFrom(AttributeHolder builder) {
        this.config = builder.config;

        this.value = builder.value;

        AttributeMap sourceAttributes = builder.attributes;
        // Calling setTransition means a source with no transition clears any transition this
        // holder had.
        this.setTransition((TransitionSource) sourceAttributes.getOrNull(TransitionKeys.SOURCE_KEY));

        AppComposeUtils.copyFrom(this.tree, builder.tree);

        SegmentTree localTracer = this.tree;
        // Re-applies the tree's own segments after the copy, through setSegments.
        localTracer.setSegments(localTracer.segments);

        BaseNode.appendAll(this.scope, builder.scope);

        // The source keys are gathered into a list before the loop. Each attribute is then put
        // into this holder, replacing any entry under the same key, while keys present only here
        // remain.
        for (sn key : (List<sn>) CollectionJoiner.toList((Iterable) sourceAttributes.asMap().keySet())) {
            Object attribute = sourceAttributes.get(key);
            this.attributes.put(key, attribute);
        }
    }
}
