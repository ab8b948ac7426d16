package com.lb.recordIdentify.app.changeWorld;

/**
 * The screen an AudioPlayerPresenter plays for. The presenter shows its state through the
 * screen's binding (PlayerState, seek bar); this type only names the owner.
 */
public interface AudioPlayerView {
}
