/*
 * An EditText for a bank sort code that accepts only digits and dashes in the shape NN-NN-NN and
 * types the dashes for the user. Each constructor sets the hint, number input type and a
 * digits-and-dash key listener, then installs the shared filter and a watcher of its own. The
 * filter rejects any insertion whose result breaks the pattern. The watcher appends a dash after
 * each finished pair of digits, and when a dash is deleted it also removes the last character.
 * setFilters replaces the whole filter array, so filters set from XML, such as a maximum length,
 * are dropped.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import uk.zenlaro.sellyourbooks.R;

public class SortCodeView extends AppCompatEditText {

    // Rejects any edit whose result is not a partial sort code such as 12-34-56
    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned destination, int destinationStart, int destinationEnd) {
            // Only insertions have end > start; pure deletions pass unchecked.
            if (end > start) {
                String destTxt = destination.toString();
                // Builds the text as it would be after the edit. Example: destination "12-3" with
                // "4" typed at the end gives "12-34".
                String resultingTxt = destTxt.substring(0, destinationStart)
                        + source.subSequence(start, end)
                        + destTxt.substring(destinationEnd);
                // "1", "12-", "12-34-" and "12-34-56" pass. "123" fails because a third digit
                // needs a dash first, and "12-34-567" fails as too long.
                if (!resultingTxt.matches("^(\\d{1,2})(-\\d{0,2}|-\\d{2}-\\d{0,2})?$")) {
                    // An empty result drops the whole insertion and leaves the text unchanged. The
                    // null below accepts the source as typed.
                    return "";
                }

            }
            return null;

        }

    };

    public SortCodeView(Context context) {
        super(context);
        setHint(getContext().getString(R.string.sort_code));
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance("0123456789-"));

        setFilters(new InputFilter[]{filter});

        // The three callbacks share state per edit: beforeTextChanged notes a dash being deleted,
        // onTextChanged records whether the text grew, and afterTextChanged acts on both.
        addTextChangedListener(new TextWatcher() {

            boolean mAdding;
            boolean mRemovedDash;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // count > after means characters are being removed. s.charAt(start) is the first
                // removed character, so backspacing "12-" sets mRemovedDash.
                if (count > after) {
                    // We're deleting something here
                    if (s.length() > 0 && s.charAt(start) == '-')
                        mRemovedDash = true;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A same-length replacement counts as not adding.
                mAdding = (count > before);

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (mAdding) {
                    // Example: "12-34" splits to ["12","34"], so "-" is appended, giving "12-34-".
                    // On that re-entry, split drops the trailing empty part, but the text now ends
                    // with '-', so nothing more is added. After "12-34-56" the append to
                    // "12-34-56-" fails the filter and is discarded.
                    String[] ss = s.toString().split("\\-");
                    if (ss[ss.length - 1].length() == 2
                            && s.charAt(s.length() - 1) != '-') {
                        s.append('-');

                    }

                } else if (mRemovedDash) {
                    // The watcher is detached so this delete does not re-enter it. The delete
                    // removes the last character of the whole text, so backspacing the dash from
                    // "12-" leaves "1".
                    removeTextChangedListener(this);
                    s.delete(s.length() - 1, s.length());
                    mRemovedDash = false;
                    addTextChangedListener(this);

                }

            }

        });
    }

    /**
     * Used for layout inflation. The setup runs after the superclass has applied the XML
     * attributes, so the hint, input type, key listener and filters set here override the XML
     * ones.
     */
    public SortCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHint(getContext().getString(R.string.sort_code));
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance("0123456789-"));

        setFilters(new InputFilter[]{filter});

        addTextChangedListener(new TextWatcher() {

            boolean mAdding;
            boolean mRemovedDash;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (count > after) {
                    // We're deleting something here
                    if (s.length() > 0 && s.charAt(start) == '-')
                        mRemovedDash = true;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAdding = (count > before);

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (mAdding) {
                    String[] ss = s.toString().split("\\-");
                    if (ss[ss.length - 1].length() == 2
                            && s.charAt(s.length() - 1) != '-') {
                        s.append('-');

                    }

                } else if (mRemovedDash) {
                    removeTextChangedListener(this);
                    s.delete(s.length() - 1, s.length());
                    mRemovedDash = false;
                    addTextChangedListener(this);

                }

            }

        });
    }

    /**
     * Same setup with an explicit default style. Each constructor installs its own watcher, so the
     * mAdding and mRemovedDash flags belong to each view separately.
     */
    public SortCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHint(getContext().getString(R.string.sort_code));
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance("0123456789-"));

        setFilters(new InputFilter[]{filter});

        addTextChangedListener(new TextWatcher() {

            boolean mAdding;
            boolean mRemovedDash;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (count > after) {
                    // We're deleting something here
                    if (s.length() > 0 && s.charAt(start) == '-')
                        mRemovedDash = true;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAdding = (count > before);

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (mAdding) {
                    String[] ss = s.toString().split("\\-");
                    if (ss[ss.length - 1].length() == 2
                            && s.charAt(s.length() - 1) != '-') {
                        s.append('-');

                    }

                } else if (mRemovedDash) {
                    removeTextChangedListener(this);
                    s.delete(s.length() - 1, s.length());
                    mRemovedDash = false;
                    addTextChangedListener(this);

                }

            }

        });
    }
}
