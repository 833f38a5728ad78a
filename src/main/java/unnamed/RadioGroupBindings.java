/*
 * Data-binding adapter for the binding_onCheckedChange attribute. Each time the RadioGroup's
 * selection changes, it passes the group and the newly checked id to the bound command.
 */
package unnamed;

import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;

import com.qualarix.mvvmx.binding.BindingCommand;

public class RadioGroupBindings {
    @BindingAdapter(value = {"binding_onCheckedChange"}, requireAll = false)
    public static void setAdapter(RadioGroup radioGroup, final BindingCommand<Integer> command) {
        // Setting the listener replaces any listener already on the group. RadioGroup reports -1
        // as the id when the selection is cleared.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                command.call(radioGroup, i);
            }
        });
    }
}
