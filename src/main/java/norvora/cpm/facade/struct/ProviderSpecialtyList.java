package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of specialty code and description pairs; the list is final and starts empty.
 */
public final class ProviderSpecialtyList  extends Struct<ProviderSpecialtyList>{
  /** List of specialty codes and specialty description.*/
  public final ValueList<ProviderSpecialtyDetail> specialtyDetails = new ValueList<ProviderSpecialtyDetail>(ProviderSpecialtyDetail.class);
  /**serial version uid */
  private static final long serialVersionUID = -1320389160L;

}
