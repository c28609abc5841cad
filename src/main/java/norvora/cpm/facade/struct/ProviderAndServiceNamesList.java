package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * This holds Name of Taxonomy Term and associated Service Name and Provider
 * Name.
 */
public final class ProviderAndServiceNamesList extends
  Struct<ProviderAndServiceNamesList> {

  /**
   * Name of the Taxonomy Term
   */
  public String taxonomyTermName = "";

  /**
   * List Service Name and Provider
   */
  public final ValueList<ProviderAndServiceNames> list =
    new ValueList<ProviderAndServiceNames>(ProviderAndServiceNames.class);

  /**
   * One taxonomy term name goes with a list of service and provider name pairs, filled in place.
   */
  private final static long serialVersionUID = -1372589509L;

}
