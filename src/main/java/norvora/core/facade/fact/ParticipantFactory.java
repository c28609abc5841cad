package norvora.core.facade.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Participant process. It hands out the implementation of {@link norvora.core.facade.intf.Participant}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.facade.impl.Participant}.
 */
public final class ParticipantFactory extends norvora.core.facade.impl.Participant {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ParticipantFactory() {
  }

  /**
   * Returns the registered implementation of the Participant process, registering this default when
   * none is registered yet.
   *
   * @return the Participant implementation
   */
  public static norvora.core.facade.intf.Participant newInstance() {

    norvora.core.facade.intf.Participant result = (norvora.core.facade.intf.Participant) ProcessFactory
      .getInstance(norvora.core.facade.intf.Participant.class);
    // A null from getInstance means no Participant implementation is registered yet, so this
    // default is created and registered.
    if (result == null) {
      // The result of useInstance is returned rather than the new object, so callers always get
      // the instance ProcessFactory holds.
      result = (norvora.core.facade.intf.Participant) ProcessFactory.useInstance(new ParticipantFactory());
    }
    return result;
  }
}
