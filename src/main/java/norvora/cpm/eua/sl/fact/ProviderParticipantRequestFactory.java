package norvora.cpm.eua.sl.fact;

import norvora.util.internal.ProcessFactory;

/** 
 * An instance of this entity represents a request to add a participant to the
 * PRLI database.
 */
public final class ProviderParticipantRequestFactory extends
  norvora.cpm.eua.sl.base.ProviderParticipantRequest {

  /**
   * Default Constructor
   */
  private ProviderParticipantRequestFactory() {
    // empty
  }

  /**
   * Returns the instance registered with ProcessFactory for the interface, so a registered
   * replacement takes precedence over this class.
   */
  public static norvora.cpm.eua.sl.intf.ProviderParticipantRequest newInstance() {
    norvora.cpm.eua.sl.intf.ProviderParticipantRequest intf;
    intf = (norvora.cpm.eua.sl.intf.ProviderParticipantRequest) ProcessFactory
      .getInstance(norvora.cpm.eua.sl.intf.ProviderParticipantRequest.class);

    // Only when nothing is registered is a new instance of this class handed to ProcessFactory,
    // and the value it returns is used.
    if (intf == null) {
      intf = (norvora.cpm.eua.sl.intf.ProviderParticipantRequest) ProcessFactory
        .useInstance(new ProviderParticipantRequestFactory());
    }
    return intf;
  }

}
