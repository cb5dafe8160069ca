package cn.evrizo.raise_chicken_lib.dialog_fragment;

/**
 * Modal spinner shown while the chicken is being fed; the caller dismisses it.
 */
public class FeedLoadingDialogFragment extends LoadingDialogFragment {
}
