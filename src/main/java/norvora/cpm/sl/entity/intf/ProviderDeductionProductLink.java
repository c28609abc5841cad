/*
 * Declares the entity-level data operations for links between a provider deduction and a product:
 * insert, keyed reads, modify, remove, and a lookup of the links under one provider deduction.
 * Each operation declares both AppException and InformationalException, so callers must handle or
 * propagate both.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderDeductionKey;
import norvora.cpm.sl.entity.struct.ProviderDeductionProductLinkDtls;
import norvora.cpm.sl.entity.struct.ProviderDeductionProductLinkDtlsList;
import norvora.cpm.sl.entity.struct.ProviderDeductionProductLinkKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Provider Deduction Product Link (Case)
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderDeductionProductLink {

  public void insert(
    ProviderDeductionProductLinkDtls details)
    throws AppException, InformationalException;

  public ProviderDeductionProductLinkDtls read(
    ProviderDeductionProductLinkKey key)
    throws AppException, InformationalException;

  /**
   * The forUpdate flag selects whether the read also locks the record, the pessimistic locking
   * described on the ProviderOffering read overloads.
   */
  public ProviderDeductionProductLinkDtls read(
    ProviderDeductionProductLinkKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * The NotFoundIndicator overloads let a caller choose how a missing key is handled instead of
   * always failing when the link is absent.
   */
  public ProviderDeductionProductLinkDtls read(
    NotFoundIndicator notFoundInd, ProviderDeductionProductLinkKey key)
    throws AppException, InformationalException;

  public ProviderDeductionProductLinkDtls read(
    NotFoundIndicator notFoundInd, ProviderDeductionProductLinkKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  public void modify(
    ProviderDeductionProductLinkKey key,
    ProviderDeductionProductLinkDtls details)
    throws AppException, InformationalException;

  public void remove(
    ProviderDeductionProductLinkKey key)
    throws AppException, InformationalException;

  /**
   * Finds links by the parent ProviderDeductionKey rather than by their own key; this form returns
   * a list, while the overload below passes each match to a ReadmultiOperation callback.
   */
  public ProviderDeductionProductLinkDtlsList searchByProviderDeduction(
    ProviderDeductionKey key)
    throws AppException, InformationalException;

  public void searchByProviderDeduction(
    ProviderDeductionKey key,
    ReadmultiOperation<ProviderDeductionProductLinkDtls> op)
    throws AppException, InformationalException;

}
