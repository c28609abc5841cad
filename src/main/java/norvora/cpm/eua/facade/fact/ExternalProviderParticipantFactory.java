/*
 * Supplies the ExternalProviderParticipant facade interface: newInstance first asks ProcessFactory
 * for an instance of that interface and creates this final subclass of the implementation only
 * when the lookup returns null.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalProviderParticipant facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalProviderParticipantFactory extends
  norvora.cpm.eua.facade.impl.ExternalProviderParticipant {

  /**
   * Private, so objects are created only inside newInstance.
   */
  private ExternalProviderParticipantFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalProviderParticipant
   *
   * @return ExternalProviderParticipant
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalProviderParticipant newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalProviderParticipant obj
      = (norvora.cpm.eua.facade.intf.ExternalProviderParticipant) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalProviderParticipant.class);
    // The returned value is what useInstance gives back for the new object, not the new object
    // itself.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalProviderParticipant) ProcessFactory.useInstance(
        new ExternalProviderParticipantFactory());
    }

    return obj;
  }
}
