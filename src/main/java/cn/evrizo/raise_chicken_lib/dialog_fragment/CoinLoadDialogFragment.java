package cn.evrizo.raise_chicken_lib.dialog_fragment;

/**
 * Modal spinner shown while a reward video for coins loads; the caller dismisses it.
 */
public class CoinLoadDialogFragment extends LoadingDialogFragment {
}
