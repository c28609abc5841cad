package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderAndMemberConcernRoleKey;
import norvora.util.type.struct.Struct;

/**
 * Captures the details of selecting an option as an provider or member.
 */
public final class ProviderRegistrationOptionDetails extends Struct<ProviderRegistrationOptionDetails> {
  /** Provider's option */
  public boolean selectedYesOption = false;

  /** Provider's option */
  public boolean selectedNoOption = false;

  /** Key to capture provider and member concern role ID */
  public ProviderAndMemberConcernRoleKey key = new ProviderAndMemberConcernRoleKey();
  /**serial version uid*/
  private static final long serialVersionUID = 1674385577L;
}
