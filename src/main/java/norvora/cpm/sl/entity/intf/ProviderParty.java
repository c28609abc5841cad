/*
 * Defines the entity-level data-access contract for provider party rows, keyed by
 * ProviderPartyKey. It offers insert, read and modify on single rows, plus many searches. Most
 * searches return ProviderPartyDtls. Others return projection structs: SearchPersonDetails,
 * SearchPersonDetails1, ProviderPartyDetails or PartyConcernRoleDetails. Each search is a pair:
 * one form returns a list struct, and the other passes rows of the matching element type to a
 * ReadmultiOperation. Two deprecated person and representative searches sit beside undeprecated
 * variants whose names end in 1 and whose key and row types also end in 1. Every method declares
 * AppException and InformationalException.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ConcernRoleIDCategory;
import norvora.cpm.sl.entity.struct.PartyConcernRoleDetails;
import norvora.cpm.sl.entity.struct.PartyConcernRoleDetailsList;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderPartyDetails;
import norvora.cpm.sl.entity.struct.ProviderPartyDetailsList;
import norvora.cpm.sl.entity.struct.ProviderPartyDtls;
import norvora.cpm.sl.entity.struct.ProviderPartyDtlsList;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.cpm.sl.entity.struct.SearchMembershipHistoryKey;
import norvora.cpm.sl.entity.struct.SearchPartyByRefNoTypeName;
import norvora.cpm.sl.entity.struct.SearchPersonDetails;
import norvora.cpm.sl.entity.struct.SearchPersonDetails1;
import norvora.cpm.sl.entity.struct.SearchPersonDetails1List;
import norvora.cpm.sl.entity.struct.SearchPersonDetailsList;
import norvora.cpm.sl.entity.struct.SearchPersonKey;
import norvora.cpm.sl.entity.struct.SearchPersonKey1;
import norvora.cpm.sl.entity.struct.SearchRefNumDetails;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Read here follows the same four-overload pattern: key alone, key with forUpdate, and both of
 * those preceded by a NotFoundIndicator.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderParty {
  public abstract void insert(
    final ProviderPartyDtls dtls)
    throws AppException, InformationalException;
  public abstract ProviderPartyDtls read(
    final ProviderPartyKey key)
    throws AppException, InformationalException;
  public abstract ProviderPartyDtls read(
    final ProviderPartyKey key, final boolean forUpdate)
    throws AppException, InformationalException;
  public abstract ProviderPartyDtls read(
    final norvora.util.type.NotFoundIndicator notFoundIndicator,
    final ProviderPartyKey key)
    throws AppException, InformationalException;
  public abstract ProviderPartyDtls read(
    final norvora.util.type.NotFoundIndicator notFoundIndicator,
    final ProviderPartyKey key, final boolean forUpdate)
    throws AppException, InformationalException;
  public abstract void modify(
    final ProviderPartyKey key, final ProviderPartyDtls dtls)
    throws AppException, InformationalException;
  /**
   * Takes the same ProviderKey as searchPartyConcernRoleDetailsByProvider, but returns full
   * ProviderPartyDtls rows rather than PartyConcernRoleDetails.
   */
  public abstract ProviderPartyDtlsList searchByProviderOrganization(
    final ProviderKey key)
    throws AppException, InformationalException;
  public abstract void searchByProviderOrganization(
    final ProviderKey key,
    final ReadmultiOperation<ProviderPartyDtls> operation)
    throws AppException, InformationalException;
  /**
   * Takes a ConcernRoleIDCategory key, the same struct used by searchProviderMember, and returns
   * ProviderPartyDtls rows.
   */
  public abstract ProviderPartyDtlsList
    searchByProviderOrganizationAndCategory(
      final ConcernRoleIDCategory key)
      throws AppException, InformationalException;
  public abstract void searchByProviderOrganizationAndCategory(
    final ConcernRoleIDCategory key,
    final ReadmultiOperation<ProviderPartyDtls> operation)
    throws AppException, InformationalException;
  /**
   * Both readByCategoryRefNumber and readByTypeNameProvRefNo return a single ProviderPartyDtls
   * rather than a list, and neither has a NotFoundIndicator or forUpdate overload.
   */
  public abstract ProviderPartyDtls readByCategoryRefNumber(
    final SearchRefNumDetails key)
    throws AppException, InformationalException;
  public abstract ProviderPartyDtls readByTypeNameProvRefNo(
    final SearchPartyByRefNoTypeName key)
    throws AppException, InformationalException;
  /**
   * The deprecated pair uses SearchPersonKey and SearchPersonDetails. The undeprecated
   * searchPersonDetails1 below uses SearchPersonKey1 and SearchPersonDetails1, so switching
   * between them changes both the key and the row type.
   */
  @Deprecated
  public abstract SearchPersonDetailsList searchPersonDetails(
    final SearchPersonKey key)
    throws AppException, InformationalException;
  @Deprecated
  public abstract void searchPersonDetails(
    final SearchPersonKey key,
    final ReadmultiOperation<SearchPersonDetails> operation)
    throws AppException, InformationalException;
  /**
   * Selects ProviderPartyDtls rows by a SearchMembershipHistoryKey and returns them as a
   * ProviderPartyDtlsList.
   */
  public abstract ProviderPartyDtlsList searchForPersonMembershipHistory(
    final SearchMembershipHistoryKey key)
    throws AppException, InformationalException;
  public abstract void searchForPersonMembershipHistory(
    final SearchMembershipHistoryKey key,
    final ReadmultiOperation<ProviderPartyDtls> operation)
    throws AppException, InformationalException;
  /**
   * These methods share SearchPersonKey and SearchPersonDetails with deprecated
   * searchPersonDetails. Their undeprecated counterpart is searchRepresentativeDetails1, which
   * uses the ...1 structs.
   */
  @Deprecated
  public abstract SearchPersonDetailsList searchRepresentativeDetails(
    final SearchPersonKey key)
    throws AppException, InformationalException;
  @Deprecated
  public abstract void searchRepresentativeDetails(
    final SearchPersonKey key,
    final ReadmultiOperation<SearchPersonDetails> operation)
    throws AppException, InformationalException;
  public abstract SearchPersonDetails1List searchPersonDetails1(
    final SearchPersonKey1 key)
    throws AppException, InformationalException;
  public abstract void searchPersonDetails1(
    final SearchPersonKey1 key,
    final ReadmultiOperation<SearchPersonDetails1> operation)
    throws AppException, InformationalException;
  public abstract SearchPersonDetails1List searchRepresentativeDetails1(
    final SearchPersonKey1 key)
    throws AppException, InformationalException;
  public abstract void searchRepresentativeDetails1(
    final SearchPersonKey1 key,
    final ReadmultiOperation<SearchPersonDetails1> operation)
    throws AppException, InformationalException;
  /**
   * Uses the same ConcernRoleIDCategory key as searchByProviderOrganizationAndCategory, but yields
   * ProviderPartyDetails rows rather than ProviderPartyDtls.
   */
  public abstract ProviderPartyDetailsList searchProviderMember(
    final ConcernRoleIDCategory key)
    throws AppException, InformationalException;
  public abstract void searchProviderMember(
    final ConcernRoleIDCategory key,
    final ReadmultiOperation<ProviderPartyDetails> operation)
    throws AppException, InformationalException;
  /**
   * Takes the same ProviderPartyKey as read but returns a PartyConcernRoleDetails struct instead
   * of ProviderPartyDtls.
   */
  public abstract PartyConcernRoleDetails readPartyConcernRoleDetails(
    final ProviderPartyKey key)
    throws AppException, InformationalException;
  public abstract PartyConcernRoleDetailsList
    searchPartyConcernRoleDetailsByProvider(
      final ProviderKey key)
      throws AppException, InformationalException;
  public abstract void searchPartyConcernRoleDetailsByProvider(
    final ProviderKey key,
    final ReadmultiOperation<PartyConcernRoleDetails> operation)
    throws AppException, InformationalException;
}
