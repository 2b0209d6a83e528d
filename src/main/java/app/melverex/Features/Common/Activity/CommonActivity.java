/*
 * Shows one content page picked by the "slug" intent extra. onCreate gets CommonView_Model through
 * CommonViewModel_Factory and gives it this activity's context with init. It then asks for the
 * page and observes the LiveData that request produced, putting the title in the header and the
 * HTML description in the web view. The back icon only closes the screen.
 */
package app.melverex.Features.Common.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.melverex.Features.Common.Model.PageDetailsResponse;
import app.melverex.Features.Common.ViewModel.CommonViewModel_Factory;
import app.melverex.Features.Common.ViewModel.CommonView_Model;
import app.melverex.R;
import app.melverex.Utils.BaseActivity;
import app.melverex.databinding.CommonActivityBinding;

public class CommonActivity extends BaseActivity {

    Context mContext;
    CommonActivityBinding binding;
    Bundle bundle;
    String slug = "";

    CommonView_Model commonView_model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity);
        mContext = CommonActivity.this;

        commonView_model = ViewModelProviders.of(CommonActivity.this, new CommonViewModel_Factory(mContext)).get(CommonView_Model.class);
        // init must come before requestPageDetails below, because init is what gives the view
        // model its repository.
        commonView_model.init(mContext);

        bundle = this.getIntent().getExtras();
        if (bundle != null) {
            slug = bundle.getString("slug");
        } else {
            // finish() only schedules the close, and onCreate carries on, so the request below
            // still runs with slug at its default.
            finish();
        }


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // This has to run before the observe call, because getPageDetailsResponse returns the
        // LiveData this request stores and is null until then.
        commonView_model.requestPageDetails(slug);


        commonView_model.getPageDetailsResponse().observe(CommonActivity.this, new Observer<PageDetailsResponse>() {
            @Override
            public void onChanged(PageDetailsResponse pageDetailsResponse) {
                binding.tvHeader.setText(pageDetailsResponse.getResponseData().getTitle());
                // Loaded with a null base URL, so '#' and '%' in the HTML are kept as they are and
                // relative links have no base.
                binding.wbCommonPage.loadDataWithBaseURL(null, pageDetailsResponse.getResponseData().getDescription(), "text/html", "UTF-8", null);
            }
        });


    }
}
