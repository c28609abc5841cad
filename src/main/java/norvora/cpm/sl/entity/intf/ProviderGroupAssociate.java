/*
 * Declares the data operations for records associating providers with provider groups: insert,
 * keyed reads, modify, remove, cancel, and searches from either side of the association. Searches
 * run by group and provider together, by group alone, or by provider alone, each with a list form
 * and a ReadmultiOperation callback form. A caller can therefore list a group's members or a
 * provider's groups from the same associate records.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.CancelProviderGroupAssociateDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtlsList;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderGroupProviderKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Provider Group Associate (Case)
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderGroupAssociate {

  public void insert(
    ProviderGroupAssociateDtls details)
    throws AppException, InformationalException;

  public ProviderGroupAssociateDtls read(
    ProviderGroupAssociateKey key)
    throws AppException, InformationalException;

  public ProviderGroupAssociateDtls read(
    ProviderGroupAssociateKey key, boolean forUpdate)
    throws AppException, InformationalException;

  public ProviderGroupAssociateDtls read(
    NotFoundIndicator notFoundInd, ProviderGroupAssociateKey key)
    throws AppException, InformationalException;

  public ProviderGroupAssociateDtls read(
    NotFoundIndicator notFoundInd, ProviderGroupAssociateKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  public void modify(
    ProviderGroupAssociateKey key,
    ProviderGroupAssociateDtls details)
    throws AppException, InformationalException;

  /**
   * Both remove and cancel exist: remove takes only the key, while cancel also takes
   * CancelProviderGroupAssociateDetails, so choose cancel when that details struct must be applied
   * along with the key.
   */
  public void remove(
    ProviderGroupAssociateKey key)
    throws AppException, InformationalException;

  public void cancel(
    ProviderGroupAssociateKey key,
    CancelProviderGroupAssociateDetails details)
    throws AppException, InformationalException;

  /**
   * ProviderGroupProviderKey narrows the search to one group and one provider, yet the result is
   * still a list, so this signature allows more than one associate for the same pair.
   */
  public ProviderGroupAssociateDtlsList searchByProviderGroupAndProvider(
    ProviderGroupProviderKey key)
    throws AppException, InformationalException;

  public void searchByProviderGroupAndProvider(
    ProviderGroupProviderKey key,
    ReadmultiOperation<ProviderGroupAssociateDtls> op)
    throws AppException, InformationalException;

  public ProviderGroupAssociateDtlsList searchByProviderGroup(
    ProviderGroupKey key)
    throws AppException, InformationalException;

  public void searchByProviderGroup(
    ProviderGroupKey key,
    ReadmultiOperation<ProviderGroupAssociateDtls> op)
    throws AppException, InformationalException;

  /**
   * Searches from the provider side and returns associate details rather than ProviderGroupDtls,
   * so the groups themselves need a further ProviderGroup read.
   */
  public ProviderGroupAssociateDtlsList searchProviderGroupsForProvider(
    ProviderKey key)
    throws AppException, InformationalException;

  public void searchProviderGroupsForProvider(
    ProviderKey key,
    ReadmultiOperation<ProviderGroupAssociateDtls> op)
    throws AppException, InformationalException;

}
