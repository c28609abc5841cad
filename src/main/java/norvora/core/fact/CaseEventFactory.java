package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseEvent entity. It hands out the implementation of {@link norvora.core.intf.CaseEvent}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.CaseEvent}.
 */
public final class CaseEventFactory extends norvora.core.base.CaseEvent {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseEventFactory() {
  }

  /**
   * Returns the registered implementation of the CaseEvent entity, registering this default when
   * none is registered yet.
   *
   * @return the CaseEvent entity implementation
   */
  public static norvora.core.intf.CaseEvent newInstance() {

    // The lookup is keyed by the interface class, so whatever was registered under it takes
    // precedence over this default.
    norvora.core.intf.CaseEvent result = (norvora.core.intf.CaseEvent) ProcessFactory
      .getInstance(norvora.core.intf.CaseEvent.class);
    // Only a null lookup registers the default; a registered implementation is returned unchanged.
    if (result == null) {
      // What useInstance returns is handed out, not the new object; the cast fails if it lacks the
      // interface.
      result = (norvora.core.intf.CaseEvent) ProcessFactory.useInstance(new CaseEventFactory());
    }
    return result;
  }
}
