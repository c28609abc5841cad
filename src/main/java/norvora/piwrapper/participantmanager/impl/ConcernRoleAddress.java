package norvora.piwrapper.participantmanager.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.ADDRESSTYPEEntry;
import norvora.util.persistence.StandardEntity;

/**
 * The link between a participant and one of its addresses, with the type of the address.
 */
@ImplementedBy(ConcernRoleAddressImpl.class)
public interface ConcernRoleAddress extends StandardEntity {

  /**
   * The participant.
   *
   * @return the concern role ID
   */
  public long getConcernRoleID();

  /**
   * The address.
   *
   * @return the address ID
   */
  public long getAddressID();

  /**
   * The type of the address for the participant.
   *
   * @return the address type
   */
  public ADDRESSTYPEEntry getType();
}
