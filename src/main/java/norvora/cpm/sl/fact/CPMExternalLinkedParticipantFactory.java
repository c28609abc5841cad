package norvora.cpm.sl.fact;

import norvora.cpm.sl.impl.CPMExternalLinkedParticipant;
import norvora.util.internal.ProcessFactory;

/**
 * Provides common methods required to create ProductDelivery linked
 * CaseParticipants
 */
@Deprecated
public final class CPMExternalLinkedParticipantFactory extends CPMExternalLinkedParticipant {

  /**
   * Default constructor
   */
  private CPMExternalLinkedParticipantFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  @Deprecated
  public static norvora.cpm.sl.intf.CPMExternalLinkedParticipant newInstance() {

    // This factory and its method are deprecated, but still look up a registered implementation
    // first.
    norvora.cpm.sl.intf.CPMExternalLinkedParticipant result =
        (norvora.cpm.sl.intf.CPMExternalLinkedParticipant) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.CPMExternalLinkedParticipant.class);
    // Without one, the private constructor builds a default that is passed to useInstance, and the
    // returned value is used.
    if (result == null) {
      result = (norvora.cpm.sl.intf.CPMExternalLinkedParticipant) ProcessFactory.useInstance(new CPMExternalLinkedParticipantFactory());

    }
    return result;

  }

}
