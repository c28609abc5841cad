package norvora.cpm.eua.facade.struct;

import norvora.core.struct.ConcernRoleKey;
import norvora.util.type.struct.Struct;

/**
 * Key structure to determine if the logged in user can view the summary details
 * page of the provider group participant.
 * 
 */
public final class ExternalSecurityKey
  extends Struct<ExternalSecurityKey> {

  /**
   * False by default, so the group summary stays hidden unless this is set explicitly.
   */
  public boolean       viewProviderGroupDetailsInd = false;
  /**
   * Created up front so that callers can set its ID without a null check.
   */
  public ConcernRoleKey concernRoleKey             = new ConcernRoleKey();
  /**
   * Fixed serialization version for this struct.
   */
  private final static long serialVersionUID = 2102903445L;
}
