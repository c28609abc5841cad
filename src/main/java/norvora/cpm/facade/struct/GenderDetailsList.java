/*
 * Wraps a final, typed list of GenderDetails entries that callers fill in place.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class GenderDetailsList extends Struct<GenderDetailsList> {

  private static final long serialVersionUID = 1131658236L;

  public final ValueList<GenderDetails> genderDetailsList = new ValueList<GenderDetails>(GenderDetails.class);

}
