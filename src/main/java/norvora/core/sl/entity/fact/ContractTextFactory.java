package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ContractText entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.ContractText}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.impl.ContractText}.
 */
public final class ContractTextFactory extends norvora.core.sl.entity.impl.ContractText {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ContractTextFactory() {
  }

  /**
   * Returns the registered implementation of the ContractText entity, registering this default when
   * none is registered yet.
   *
   * @return the ContractText entity implementation
   */
  public static norvora.core.sl.entity.intf.ContractText newInstance() {

    // The registry is asked first. The default here extends the impl class, not the base class.
    norvora.core.sl.entity.intf.ContractText result = (norvora.core.sl.entity.intf.ContractText) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.ContractText.class);
    if (result == null) {
      // This default is registered only when none is found. The value returned by useInstance is
      // kept.
      result = (norvora.core.sl.entity.intf.ContractText) ProcessFactory.useInstance(new ContractTextFactory());
    }
    return result;
  }
}
