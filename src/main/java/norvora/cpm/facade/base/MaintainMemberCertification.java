package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Contains methods to view and modify the <code>MemberCertification</code>
 * processing entity. Additionally the functions allow search criteria to be
 * used to refine the results only to return information within a date range.
 * The final function used to extend an in effect date such that the
 * existing record in effect date can be extended to date while maintaining
 * the same effective From date.
 * 
 * 
 */
@AccessLevel(AccessLevelType.INTERNAL)
public abstract class MaintainMemberCertification implements
  norvora.cpm.facade.intf.MaintainMemberCertification {

}
