/*
 * Supplies the ExternalParticipant facade interface by taking what ProcessFactory returns for it,
 * or, when that is null, a new instance of this final subclass of the implementation passed
 * through ProcessFactory.useInstance.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalParticipant facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalParticipantFactory extends
  norvora.cpm.eua.facade.impl.ExternalParticipant {

  /**
   * Private, so only newInstance can create the fallback object.
   */
  private ExternalParticipantFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalParticipant
   *
   * @return ExternalParticipant
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalParticipant newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalParticipant obj
      = (norvora.cpm.eua.facade.intf.ExternalParticipant) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalParticipant.class);
    // The fallback runs only when getInstance yields null.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalParticipant) ProcessFactory.useInstance(
        new ExternalParticipantFactory());
    }

    return obj;
  }
}
