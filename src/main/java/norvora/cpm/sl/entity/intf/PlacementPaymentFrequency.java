package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyDtlsList;
import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for placement payment frequency records, declared as a business entity
 * interface through its annotation. Unlike the placement characteristic entity, it offers no
 * search by compartment: listing goes through readAll, either as one list or handed record by
 * record to a ReadmultiOperation. The read overloads combine a NotFoundIndicator and a forUpdate
 * flag in the same pattern as the other entities here. Both insert and
 * insertPlacementPaymentFrequency take the same details structure, so callers should keep to
 * whichever one their existing code already uses.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PlacementPaymentFrequency {

  /**
   * Inserts an instance of <code>PlacementPaymentFrequency</code> entity.
   */
  public void insert(PlacementPaymentFrequencyDtls placementpaymentfrequencydtls)
    throws AppException, InformationalException;

  /**
   * Reads an instance of <code>PlacementPaymentFrequency</code> entity.
   */
  public PlacementPaymentFrequencyDtls read(
    PlacementPaymentFrequencyKey key) throws AppException,
    InformationalException;

  /**
   * Reads an instance of <code>PlacementPaymentFrequency</code> entity.
   */
  public PlacementPaymentFrequencyDtls read(
    PlacementPaymentFrequencyKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads an instance of <code>PlacementPaymentFrequency</code> entity.
   */
  public PlacementPaymentFrequencyDtls read(NotFoundIndicator notFoundIndicator,
    PlacementPaymentFrequencyKey key) throws AppException,
    InformationalException;

  /**
   * Reads an instance of <code>PlacementPaymentFrequency</code> entity.
   */
  public PlacementPaymentFrequencyDtls read(NotFoundIndicator notFoundIndicator,
    PlacementPaymentFrequencyKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Modifies an instance of <code>PlacementPaymentFrequency</code> entity.
   */
  public void modify(PlacementPaymentFrequencyKey key,
    PlacementPaymentFrequencyDtls placementpaymentfrequencydtls)
    throws AppException, InformationalException;

  /**
   * Reads all instances of <code>PlacementPaymentFrequency</code> entity.
   * 
   */
  public PlacementPaymentFrequencyDtlsList readAll() throws AppException,
    InformationalException;

  /**
   * Reads all instances of <code>PlacementPaymentFrequency</code> entity.
   */
  public void readAll(
    ReadmultiOperation<PlacementPaymentFrequencyDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Removes an instance of <code>PlacementPaymentFrequency</code> entity.
   */
  public void remove(PlacementPaymentFrequencyKey key) throws AppException,
    InformationalException;

  /**
   * Inserts an instance of <code>PlacementPaymentFrequency</code> entity.
   */
  public void insertPlacementPaymentFrequency(
    PlacementPaymentFrequencyDtls placementpaymentfrequencydtls)
    throws AppException, InformationalException;
}
