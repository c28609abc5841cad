package norvora.cpm.sl.fact;

import norvora.cpm.sl.impl.CPMExternalLinkedPerson;
import norvora.util.internal.ProcessFactory;

/**
 * Provides common methods required to create ProductDelivery linked
 * CaseParticipants
 */
@Deprecated
public final class CPMExternalLinkedPersonFactory extends CPMExternalLinkedPerson {

  /**
   * Default constructor
   */
  private CPMExternalLinkedPersonFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  @Deprecated
  public static norvora.cpm.sl.intf.CPMExternalLinkedPerson newInstance() {

    // The deprecated factory still prefers a registered implementation over its own default.
    norvora.cpm.sl.intf.CPMExternalLinkedPerson result =
        (norvora.cpm.sl.intf.CPMExternalLinkedPerson) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.CPMExternalLinkedPerson.class);
    // A null lookup result triggers creating this class and passing it through useInstance.
    if (result == null) {
      result = (norvora.cpm.sl.intf.CPMExternalLinkedPerson) ProcessFactory.useInstance(new CPMExternalLinkedPersonFactory());

    }
    return result;

  }

}
