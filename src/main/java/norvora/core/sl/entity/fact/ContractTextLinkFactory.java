package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ContractTextLink entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.ContractTextLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.impl.ContractTextLink}.
 */
public final class ContractTextLinkFactory extends norvora.core.sl.entity.impl.ContractTextLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ContractTextLinkFactory() {
  }

  /**
   * Returns the registered implementation of the ContractTextLink entity,
     registering this default when
   * none is registered yet.
   *
   * @return the ContractTextLink entity implementation
   */
  public static norvora.core.sl.entity.intf.ContractTextLink newInstance() {

    // The registry is asked first. The default here extends the impl class, not the base class.
    norvora.core.sl.entity.intf.ContractTextLink result = (norvora.core.sl.entity.intf.ContractTextLink) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.ContractTextLink.class);
    if (result == null) {
      // This default is registered only when none is found. The value returned by useInstance is
      // kept, not the new object.
      result = (norvora.core.sl.entity.intf.ContractTextLink) ProcessFactory.useInstance(new ContractTextLinkFactory());
    }
    return result;
  }
}
