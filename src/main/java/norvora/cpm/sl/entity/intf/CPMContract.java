package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.CPMContractDtls;
import norvora.cpm.sl.entity.struct.CPMContractKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for CPM contracts, with insert, read and modify only. There is no remove and no
 * search, so records are found by key alone and are never deleted through this interface. Passing
 * forUpdate as true reads the record so that it can then be modified. The NotFoundIndicator
 * overloads signal a missing record through nfi, and the caller must check nfi before using the
 * returned details.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CPMContract {

  /**
   * Inserts a CPMContract.
   *
   * @param details of the CPMContract
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(CPMContractDtls details) throws AppException,
    InformationalException;

  /**
   * Reads a CPMContract.
   *
   * @param key The key of the CPMContract
   * @return The details of the CPMContract
   * @throws AppException
   * @throws InformationalException
   */
  public CPMContractDtls read(CPMContractKey key) throws AppException,
    InformationalException;

  /**
   * Reads a CPMContract.
   *
   * @param key The key of the CPMContract
   * @param forUpdate The forUpdate
   * @return The details of the CPMContract
   * @throws AppException
   * @throws InformationalException
   */
  public CPMContractDtls read(CPMContractKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads a CPMContract.
   *
   * @param nfi The notFoundIndicator
   * @param key The key of the CPMContract
   * @return The details of the CPMContract
   * @throws AppException
   * @throws InformationalException
   */
  public CPMContractDtls read(NotFoundIndicator nfi, CPMContractKey key)
    throws AppException, InformationalException;

  /**
   * Reads a CPMContract.
   *
   * @param nfi The notFoundIndicator
   * @param key The key of the CPMContract
   * @param forUpdate The forUpdate
   * @return The details of the CPMContract
   * @throws AppException
   * @throws InformationalException
   */
  public CPMContractDtls read(NotFoundIndicator nfi, CPMContractKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Modifies a CPMContract.
   *
   * @param key The key of the CPMContract
   * @param details The details of the CPMContract
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(CPMContractKey key, CPMContractDtls details)
    throws AppException, InformationalException;

}
