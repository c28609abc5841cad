/*
 * Supplies the ExternalAddress facade interface, preferring the instance ProcessFactory returns
 * for it and otherwise creating this class, which extends the implementation.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalAddress facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalAddressFactory extends
  norvora.cpm.eua.facade.impl.ExternalAddress {

  /**
   * The constructor is private and the class final, so only newInstance here can create one.
   */
  private ExternalAddressFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalAddress
   *
   * @return ExternalAddress
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalAddress newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalAddress obj
      = (norvora.cpm.eua.facade.intf.ExternalAddress) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalAddress.class);
    // A new object is built only when the lookup gives null, and what useInstance returns replaces
    // it.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalAddress) ProcessFactory.useInstance(
        new ExternalAddressFactory());
    }

    return obj;
  }
}
