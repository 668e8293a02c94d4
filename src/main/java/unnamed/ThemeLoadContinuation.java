/*
 * Holds the suspension state for ThemeRepository.provide. The fields keep the source, cache,
 * payload, serializer and lock between steps, and label records which step comes next. Each resume
 * stores the incoming value and calls provide again with this same object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.client.data.theme.ThemeCache;
import wiki.zyue.timeline.client.data.theme.ThemeRepository;

public final class ThemeLoadContinuation extends BaseContinuation {
    public ThemeItem source;
    public ThemeCache themeCache;
    public ThemePayload payload;
    public KSerializer themeSerializer;
    public ThemeLock lock;
    public Object result;
    public int label;
    public final ThemeRepository repository;

    public ThemeLoadContinuation(ThemeRepository themeRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.repository = themeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before provide is re-entered with this frame. result holds
        // the value passed to this resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.provide(this);
    }
}
