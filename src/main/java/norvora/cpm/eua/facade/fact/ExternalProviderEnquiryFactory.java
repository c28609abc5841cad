/*
 * Supplies the ExternalProviderEnquiry facade interface, reusing what ProcessFactory returns for
 * it and creating this final subclass of the implementation only when that lookup gives null.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalProviderEnquiry facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalProviderEnquiryFactory extends
  norvora.cpm.eua.facade.impl.ExternalProviderEnquiry {

  /**
   * Private, so code outside this class cannot create one directly.
   */
  private ExternalProviderEnquiryFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalProviderEnquiry
   *
   * @return ExternalProviderEnquiry
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalProviderEnquiry newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalProviderEnquiry obj
      = (norvora.cpm.eua.facade.intf.ExternalProviderEnquiry) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalProviderEnquiry.class);
    if (obj == null) {
      // The object returned is what useInstance hands back for the new instance, cast to the
      // facade interface.
      obj = (norvora.cpm.eua.facade.intf.ExternalProviderEnquiry) ProcessFactory.useInstance(
        new ExternalProviderEnquiryFactory());
    }

    return obj;
  }
}
