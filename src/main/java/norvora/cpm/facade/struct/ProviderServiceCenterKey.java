/*
 * Wraps the entity-layer service center key inside a facade struct.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Provider Service Center Key.
 *
 */
public final class ProviderServiceCenterKey extends Struct<ProviderServiceCenterKey> {
  /**
   * Fully qualified because this class has the same simple name and would otherwise shadow it.
   */
  public norvora.cpm.sl.entity.struct.ProviderServiceCenterKey providerServiceCenterKey = new norvora.cpm.sl.entity.struct.ProviderServiceCenterKey();
  /**serial version uid*/
  private static final long serialVersionUID = 1566157730L;
}
