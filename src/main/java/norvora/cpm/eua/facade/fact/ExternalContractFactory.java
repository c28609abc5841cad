/*
 * Supplies the ExternalContract facade interface: newInstance first asks ProcessFactory for an
 * instance of it and, failing that, creates this subclass of the implementation.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalContract facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalContractFactory extends
  norvora.cpm.eua.facade.impl.ExternalContract {

  /**
   * Private, and the class is final, so new objects come only from newInstance below.
   */
  private ExternalContractFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalContract
   *
   * @return ExternalContract
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalContract newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalContract obj
      = (norvora.cpm.eua.facade.intf.ExternalContract) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalContract.class);
    // Only a null lookup leads here, and the value returned is the result of useInstance, not the
    // new object itself.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalContract) ProcessFactory.useInstance(
        new ExternalContractFactory());
    }

    return obj;
  }
}
