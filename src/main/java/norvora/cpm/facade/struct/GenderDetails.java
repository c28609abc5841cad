/*
 * Pairs a gender code with its description; both default to empty strings.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class GenderDetails extends Struct<GenderDetails> {

  private static final long serialVersionUID = -552084634L;

  public String genderCode = "";

  public String genderDescription = "";

}
