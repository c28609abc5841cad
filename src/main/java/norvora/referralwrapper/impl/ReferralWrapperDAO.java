package norvora.referralwrapper.impl;

// SKELETON
public interface ReferralWrapperDAO extends norvora.util.persistence.StandardDAO<ReferralWrapper> {
}
