/*
 * Two display strings, wizardMenu and pageDescription, both starting empty. The referral result
 * structs embed this type as contextDetails.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddReferralContextDetails extends Struct<AddReferralContextDetails> {
  
  public String wizardMenu = "";
  public String pageDescription = "";
  private static final long serialVersionUID = -552084634L;
};
