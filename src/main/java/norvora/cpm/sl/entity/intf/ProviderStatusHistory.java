package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderStatusHistoryDtls;
import norvora.cpm.sl.entity.struct.ProviderStatusHistoryDtlsList;
import norvora.cpm.sl.entity.struct.ProviderStatusHistoryKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The entity contains a list of provider status changes
 * for a provider
 */
@BizInterface(BizInterfaceType.ENTITY )

public interface ProviderStatusHistory 
{
  
  /**
   * Inserts a new provider status history
   * 
   * @param dtls Entity specific details used for the insert operation
   */
   public void insert (  
        final ProviderStatusHistoryDtls dtls)
      throws AppException, 
      InformationalException;
  
  /**
   * Reads the details of the specified entity.
   * 
   * @param key Record identifier
   * @return The details of the specified entity
   */
  public ProviderStatusHistoryDtls read (
    final ProviderStatusHistoryKey key)
    throws AppException, 
    InformationalException;
  
  /**
   * Reads a set of attributes belonging to a single entity.
   * 
   * @param key Unique key
   * @param forUpdate If set to true the entity is locked so it cannot be updated
   * @return The details of the specified entity
   */
  public ProviderStatusHistoryDtls read (
  final ProviderStatusHistoryKey key, 
  final boolean forUpdate) 
  throws AppException, 
  InformationalException;
  
  /**
   * Reads all ProviderStatusHistory entity attributes for the given key.
   * 
   * @param notFoundIndicator not found indicator.
   * @param key Unique key -used to specify the details to be read.
   * @return The details of the specified entity
   */
  public  ProviderStatusHistoryDtls read (
    final NotFoundIndicator notFoundIndicator,
    final ProviderStatusHistoryKey key)
    throws AppException, 
    InformationalException;
  
    /**
     * Reads all ProviderStatusHistory entity attributes for the given key.
     * 
     * @param notFoundIndicator not found indicator.
     * @param key Unique key -used to specify the details to be read.
     * @param forUpdate If set to true the entity is locked so it cannot be updated
     * @return The details of the specified entity
     */
      public ProviderStatusHistoryDtls read (
      final NotFoundIndicator notFoundIndicator,
      final ProviderStatusHistoryKey key, 
      final boolean forUpdate) 
      throws AppException, 
      InformationalException;
  
  /**
   * Updates an entity.
   * 
   * @param key Unique key of entity.
   * @param dtls Entity specific details used for the modify operation
   */
   public void modify ( 
    final ProviderStatusHistoryKey key,
    final ProviderStatusHistoryDtls dtls)
    throws AppException, 
    InformationalException;
  
  /**
   * Removes an entity.
   * 
   * @param key Unique key of entity.
   */
  public void remove (final ProviderStatusHistoryKey key)
    throws AppException, 
    InformationalException;
  
    
  
  
  
  
  /**
   * Reads the provider status history given a provider key.
   * 
   * @param key The key of the provider whose status history is read.
   * @return The status history details of the provider
   */
  public ProviderStatusHistoryDtlsList searchProviderStatusHistory (
    final ProviderConcernRoleKey key)
    throws  AppException, 
    InformationalException;
  
   
  
  /** A customized entity operation used to perform a readmulti operation */
  public void searchProviderStatusHistory (
    final ProviderConcernRoleKey key,
    final ReadmultiOperation<ProviderStatusHistoryDtls> operation)
    throws AppException, InformationalException;

  
}
